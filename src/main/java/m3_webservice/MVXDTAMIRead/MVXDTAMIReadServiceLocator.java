package m3_webservice.MVXDTAMIRead;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
 * Builds Axis binding stubs for the single port named MVXDTAMIReadPort.
 */
public class MVXDTAMIReadServiceLocator extends Service implements m3_webservice.MVXDTAMIRead.MVXDTAMIReadService {

	public MVXDTAMIReadServiceLocator() {
	}

	public MVXDTAMIReadServiceLocator(EngineConfiguration config) {
		super(config);
	}

	public MVXDTAMIReadServiceLocator(String wsdlLoc, QName sName)
			throws ServiceException {
		super(wsdlLoc, sName);
	}

	// Use to get a proxy class for MVXDTAMIReadPort
	private String MVXDTAMIReadPort_address = "http://ws-host.example:8080/M3_Webservice/MVXDTAMIRead";

	/**
	 * Returns the fixed default address unless setMVXDTAMIReadPortEndpointAddress or
	 * setEndpointAddress has replaced it.
	 */
	@Override
	public String getMVXDTAMIReadPortAddress() {
		return MVXDTAMIReadPort_address;
	}

	// The WSDD service name defaults to the port name.
	private String MVXDTAMIReadPortWSDDServiceName = "MVXDTAMIReadPort";

	public String getMVXDTAMIReadPortWSDDServiceName() {
		return MVXDTAMIReadPortWSDDServiceName;
	}

	public void setMVXDTAMIReadPortWSDDServiceName(String name) {
		MVXDTAMIReadPortWSDDServiceName = name;
	}

	@Override
	public MVXDTAMIRead getMVXDTAMIReadPort() throws ServiceException {
		URL endpoint;
		try {
			// A malformed address is reported as a ServiceException rather than a null stub.
			endpoint = new URL(MVXDTAMIReadPort_address);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
		return getMVXDTAMIReadPort(endpoint);
	}

	@Override
	public MVXDTAMIRead getMVXDTAMIReadPort(URL portAddress)
			throws ServiceException {
		try {

			// An AxisFault here yields null, not an exception, so callers must check the returned
			// port.
			MVXDTAMIReadBindingStub _stub = new MVXDTAMIReadBindingStub(portAddress, this);
			_stub.setPortName(getMVXDTAMIReadPortWSDDServiceName());
			return _stub;
		} catch (AxisFault e) {
			return null;
		}
	}

	/**
	 * Affects only stubs created afterwards; stubs that already exist keep their old address.
	 */
	public void setMVXDTAMIReadPortEndpointAddress(String address) {
		MVXDTAMIReadPort_address = address;
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Remote getPort(Class serviceEndpointInterface)
			throws ServiceException {
		// Any failure, including a malformed address, is rethrown wrapped in a ServiceException.
		try {
			if (MVXDTAMIRead.class
					.isAssignableFrom(serviceEndpointInterface)) {

				MVXDTAMIReadBindingStub _stub = new MVXDTAMIReadBindingStub(new URL(MVXDTAMIReadPort_address), this);

				_stub.setPortName(getMVXDTAMIReadPortWSDDServiceName());
				return _stub;
			}
		} catch (Throwable t) {
			throw new ServiceException(t);
		}
		throw new ServiceException(
				"There is no stub implementation for the interface:  "
						+ (serviceEndpointInterface == null ? "null"
								: serviceEndpointInterface.getName()));
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Remote getPort(QName portName, Class serviceEndpointInterface)
			throws ServiceException {
		// A null port name falls back to lookup by interface alone.
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		String inputPortName = portName.getLocalPart();
		// The port is matched on its local name only; the namespace is ignored.
		if ("MVXDTAMIReadPort".equals(inputPortName)) {
			return getMVXDTAMIReadPort();
		} else {
			// Other names still get the same stub type, renamed to the requested port.
			Remote _stub = getPort(serviceEndpointInterface);
			((Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	@Override
	public QName getServiceName() {
		return new QName("http://m3_webservice/MVXDTAMIRead",
				"MVXDTAMIReadService");
	}

	private HashSet ports = null;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Iterator getPorts() {
		// The set is built on first use and always holds just the one port QName.
		if (ports == null) {
			ports = new HashSet();
			ports.add(new QName("http://m3_webservice/MVXDTAMIRead",
					"MVXDTAMIReadPort"));
		}
		return ports.iterator();
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(String portName, String address)
			throws ServiceException {

		// Only the known port name is accepted; any other name throws.
		if ("MVXDTAMIReadPort".equals(portName)) {
			setMVXDTAMIReadPortEndpointAddress(address);
		} else { // Unknown Port Name
			throw new ServiceException(
					" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(QName portName, String address)
			throws ServiceException {
		setEndpointAddress(portName.getLocalPart(), address);
	}

}
