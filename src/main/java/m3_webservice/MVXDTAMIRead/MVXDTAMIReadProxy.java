/*
 * Wraps the stub built by the service locator, hands the read call on to it, and keeps the
 * endpoint address in step with the stub's endpoint property. The stub is created in the
 * constructor and, if that failed, again on first use.
 */
package m3_webservice.MVXDTAMIRead;

public class MVXDTAMIReadProxy implements MVXDTAMIRead {
	private String _endpoint = null;
	private MVXDTAMIRead mVXDTAMIRead = null;

	public MVXDTAMIReadProxy() {
		_initMVXDTAMIReadProxy();
	}

	public MVXDTAMIReadProxy(String endpoint) {
		_endpoint = endpoint;
		_initMVXDTAMIReadProxy();
	}

	/**
	 * On ServiceException the stub stays null without any report; the locator also gives null on
	 * AxisFault.
	 */
	private void _initMVXDTAMIReadProxy() {
		try {
			mVXDTAMIRead = (new MVXDTAMIReadServiceLocator())
					.getMVXDTAMIReadPort();
			if (mVXDTAMIRead != null) {
				// An endpoint supplied by the caller overrides the stub's address; otherwise the
				// stub's default address is read back so getEndpoint can report it.
				if (_endpoint != null)
					((javax.xml.rpc.Stub) mVXDTAMIRead)._setProperty(
							"javax.xml.rpc.service.endpoint.address", _endpoint);
				else
					_endpoint = (String) ((javax.xml.rpc.Stub) mVXDTAMIRead)
							._getProperty("javax.xml.rpc.service.endpoint.address");
			}

		} catch (javax.xml.rpc.ServiceException serviceException) {
		}
	}

	public String getEndpoint() {
		return _endpoint;
	}

	/**
	 * If no stub exists yet, only the field changes; a later init then applies it to the stub
	 * because _endpoint is no longer null.
	 */
	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		if (mVXDTAMIRead != null)
			((javax.xml.rpc.Stub) mVXDTAMIRead)._setProperty(
					"javax.xml.rpc.service.endpoint.address", _endpoint);

	}

	public MVXDTAMIRead getMVXDTAMIRead() {
		if (mVXDTAMIRead == null)
			_initMVXDTAMIReadProxy();
		return mVXDTAMIRead;
	}

	public Result[] getMWOHEDX2(java.lang.String[] inputParamValues,
			java.lang.String[] outputParamFields) throws java.rmi.RemoteException {
		if (mVXDTAMIRead == null)
			_initMVXDTAMIReadProxy();
		return mVXDTAMIRead.getMWOHEDX2(inputParamValues, outputParamFields);
	}

}
