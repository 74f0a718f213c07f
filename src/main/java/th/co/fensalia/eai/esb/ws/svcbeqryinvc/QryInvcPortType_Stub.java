/*
 * Client stub that turns calls on QryInvcPortType into WebLogic JAX-RPC invocations of the QryInvc
 * operation. Both methods put the request into a one-element argument array for _invoke and turn
 * every failure into a RemoteException. The async path sets invocation properties on the stub
 * itself before the call and removes them in a finally block, so those properties are shared state
 * of the stub.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.soap.SOAPFaultException;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.jaxrpc.ServiceImpl;
import weblogic.wsee.jaxrpc.StubImpl;
import weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper;
import weblogic.wsee.wsdl.WsdlPort;

public class QryInvcPortType_Stub extends StubImpl
  implements QryInvcPortType, Serializable
{
  public QryInvcPortType_Stub(WsdlPort port, ServiceImpl service)
    throws ServiceException
  {
    super(port, QryInvcPortType.class, service);
  }

  public QryInvcResponse qryInvc(QryInvcRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    args.add(request);
    try {
      // Any exception from the invocation, or a ClassCastException from the cast, lands in one of
      // the catch blocks below.
      return (QryInvcResponse)_invoke("QryInvc", args.toArray());
    }
    catch (JAXRPCException jaxrpcException)
    {
      // The RemoteException gets the linked cause, not the JAXRPCException itself, as its cause.
      throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException.getLinkedCause());
    }
    catch (SOAPFaultException soapFaultException) {
      // The base class helper renders the fault as text for the message, and the fault is kept as
      // the cause.
      throw new RemoteException(_soapFault2String(soapFaultException), soapFaultException);
    }
    catch (Throwable throwable)
    {
      throw new RemoteException(throwable.getMessage(), throwable);
    }
  }

  public void qryInvcAsync(AsyncPreCallContext context, QryInvcRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();

    // These properties switch _invoke to async mode for this one call and tell it the method, the
    // operation and the response class to build.
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", context);
    _setProperty("weblogic.wsee.method.name", "qryInvc");
    _setProperty("weblogic.wsee.operation.name", "QryInvc");
    _setProperty("weblogic.wsee.return.type", "th.co.fensalia.eai.esb.ws.svcbeqryinvc.QryInvcResponse");
    args.add(request);
    try {
      _invoke("QryInvc", args.toArray());
    }
    catch (JAXRPCException jaxrpcException)
    {
      throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException.getLinkedCause());
    }
    catch (SOAPFaultException soapFaultException) {
      throw new RemoteException(_soapFault2String(soapFaultException), soapFaultException);
    }
    catch (Throwable throwable)
    {
      throw new RemoteException(throwable.getMessage(), throwable);
    } finally {
      // Runs even when the call fails, so a later qryInvc on this stub is not sent in async mode.
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }

  /**
   * Java serialization writes a StubSerialWrapper holding the service interface name, the port
   * name and the user properties instead of the stub. The map sends QryInvcSOAPPort to itself, and
   * any other port name maps to null.
   */
  private Object writeReplace() throws ObjectStreamException {
    HashMap portNames = new HashMap();
    portNames.put("QryInvcSOAPPort", "QryInvcSOAPPort");
    return new StubSerialWrapper("th.co.fensalia.eai.esb.ws.svcbeqryinvc.SVCBEQryInvc", (String)portNames.get(_getPortName()), _getUserProperties());
  }
}
