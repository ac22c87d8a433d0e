/*
 * Remote contract for one read call that sends input values plus the requested output field names
 * and gets back Result key/value pairs.
 */
package m3_webservice.MVXDTAMIRead;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MVXDTAMIRead extends Remote {
	public Result[] getMWOHEDX2(String[] inputParamValues,
			String[] outputParamFields) throws RemoteException;
}
