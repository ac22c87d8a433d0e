/*
 * Client side of the getMWOHEDX2 SOAP operation over Apache Axis. A static block describes the
 * operation once: two string arrays go in, an array of Result comes out, in RPC/encoded style.
 * Each call then builds a fresh Axis Call from the service given to the constructor. It points
 * that Call at the cached endpoint, registers the bean mapping for Result, and invokes it with the
 * two arrays as positional arguments.
 */
package m3_webservice.MVXDTAMIRead;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class MVXDTAMIReadBindingStub extends Stub implements MVXDTAMIRead {
	private static final String NS = "http://m3_webservice/MVXDTAMIRead";

	/**
	 * Shared by every instance and filled once by the static block below, before any instance can
	 * call it.
	 */
	static OperationDesc _getMWOHEDX2;

	static {
		OperationDesc oper = new OperationDesc();
		oper.setName("getMWOHEDX2");
		// Parameter order matters: invoke passes its arguments by position, so inputParamValues
		// must stay first and outputParamFields second.
		oper.addParameter(new ParameterDesc(new QName("", "inputParamValues"),
				ParameterDesc.IN, Constants.SOAP_ARRAY, String[].class, false, false));
		oper.addParameter(new ParameterDesc(new QName("", "outputParamFields"),
				ParameterDesc.IN, Constants.SOAP_ARRAY, String[].class, false, false));
		oper.setReturnType(Constants.SOAP_ARRAY);
		// The cast of the invoke result to Result[] relies on this return class.
		oper.setReturnClass(Result[].class);
		oper.setReturnQName(new QName("", "getMWOHEDX2Return"));
		oper.setStyle(Style.RPC);
		oper.setUse(Use.ENCODED);
		_getMWOHEDX2 = oper;
	}

	public MVXDTAMIReadBindingStub(URL endpointURL, javax.xml.rpc.Service service)
			throws AxisFault {
		super.service = service;
		// The endpoint is not checked here; a null URL only fails later, when getMWOHEDX2 throws
		// NoEndPointException.
		super.cachedEndpoint = endpointURL;
	}

	@Override
	public Result[] getMWOHEDX2(String[] inputParamValues,
			String[] outputParamFields) throws RemoteException {
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Call _call;
		try {
			// A new Call is made on every invocation, so the operation, name and type mapping
			// below must be set again each time.
			_call = (Call) super.service.createCall();
		} catch (javax.xml.rpc.ServiceException e) {
			throw new AxisFault("Failure trying to get the Call object", e);
		}
		_call.setTargetEndpointAddress(super.cachedEndpoint);
		_call.setOperation(_getMWOHEDX2);
		_call.setOperationName(new QName(NS, "getMWOHEDX2"));
		// The bean factories map Result to and from the element type {NS}Result through its
		// no-argument constructor and getters and setters.
		_call.registerTypeMapping(Result.class, new QName(NS, "Result"),
				BeanSerializerFactory.class, BeanDeserializerFactory.class);
		return (Result[]) _call.invoke(new Object[] { inputParamValues,
				outputParamFields });
	}

}
