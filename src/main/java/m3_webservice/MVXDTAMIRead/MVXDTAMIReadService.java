/*
 * Service interface that reports the read port's default address and gets the port either at that
 * address or at a given URL.
 */
package m3_webservice.MVXDTAMIRead;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface MVXDTAMIReadService extends Service {
    public String getMVXDTAMIReadPortAddress();

    public MVXDTAMIRead getMVXDTAMIReadPort() throws ServiceException;

    public MVXDTAMIRead getMVXDTAMIReadPort(URL portAddress) throws ServiceException;
}
