/*
 * Stand-in for WebLogic's client runtime, which no registry serves; only what this project calls.
 * The base of a generated port: sends each call as a SOAP request with SAAJ, the beans mapped by JAXB.
 */
package weblogic.wsee.jaxrpc;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.wsdl.WsdlPort;

public class StubImpl
  implements Stub
{
  private final WsdlPort port;
  private final Class portType;
  private final String namespace;
  private final Map<String, Object> properties = new HashMap<>();

  public StubImpl(WsdlPort port, Class portType, ServiceImpl service) {
    this.port = port;
    this.portType = portType;
    this.namespace = service.getServiceName().getNamespaceURI();
  }

  /**
   * Returns the reply to args[0], read into the return type of the port type's method; or, async,
   * returns null at once and hands the reply or the failure to the pre-call context.
   */
  protected Object _invoke(String operation, Object[] args) {
    try {
      SOAPMessage request = MessageFactory.newInstance().createMessage();
      Class type = args[0].getClass();
      JAXBContext.newInstance(type).createMarshaller().marshal(new JAXBElement(new QName(this.namespace, type.getSimpleName()), type, args[0]), request.getSOAPBody());
      Object info = this.properties.get("weblogic.wsee.connection.transportinfo");
      if (info instanceof HttpTransportInfo) {
        ByteArrayOutputStream credentials = new ByteArrayOutputStream();
        credentials.writeBytes(((HttpTransportInfo)info).getUsername());
        credentials.write(':');
        credentials.writeBytes(((HttpTransportInfo)info).getPassword());
        request.getMimeHeaders().addHeader("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.toByteArray()));
      }
      Object endpoint = this.properties.getOrDefault(ENDPOINT_ADDRESS_PROPERTY, this.port.getAddress());
      // In this stub an async call runs on the common fork-join pool and completes the caller's
      // AsyncPreCallContext with the reply. In WebLogic the reply instead goes to an
      // @AsyncResponse callback method on the calling JWS, together with an AsyncPostCallContext,
      // and the AsyncPreCallContext only carries properties to that callback.
      if ("true".equals(this.properties.get("weblogic.wsee.async.invoke"))) {
        AsyncPreCallContext context = (AsyncPreCallContext)this.properties.get("weblogic.wsee.async.pre.call.context");
        Class returnType = Class.forName((String)this.properties.get("weblogic.wsee.return.type"));
        CompletableFuture.runAsync(() -> {
          try {
            context.setResult(call(request, endpoint, returnType));
          } catch (Throwable failure) {
            context.setFailure(failure);
          }
        });
        return null;
      }
      return call(request, endpoint, returnType(operation));
    } catch (SOAPException | JAXBException | ClassNotFoundException e) {
      throw new JAXRPCException(e.getMessage(), e);
    }
  }

  private Class returnType(String operation) {
    for (Method method : this.portType.getMethods()) {
      if (method.getName().equalsIgnoreCase(operation)) {
        return method.getReturnType();
      }
    }
    throw new JAXRPCException(this.portType.getName() + " has no method for operation " + operation);
  }

  private static Object call(SOAPMessage request, Object endpoint, Class returnType) {
    try {
      SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
      SOAPBody body;
      try {
        body = connection.call(request, endpoint).getSOAPBody();
      } finally {
        connection.close();
      }
      if (body.hasFault()) {
        SOAPFault fault = body.getFault();
        throw new SOAPFaultException(fault.getFaultCodeAsQName(), fault.getFaultString(), fault.getFaultActor(), fault.getDetail());
      }
      return JAXBContext.newInstance(returnType).createUnmarshaller().unmarshal(body.extractContentAsDocument(), returnType).getValue();
    } catch (SOAPException | JAXBException e) {
      throw new JAXRPCException(e.getMessage(), e);
    }
  }

  protected String _soapFault2String(SOAPFaultException fault) {
    return fault.getFaultString();
  }

  public void _setProperty(String name, Object value) {
    this.properties.put(name, value);
  }

  public Object _getProperty(String name) {
    return this.properties.get(name);
  }

  public Iterator _getPropertyNames() {
    return this.properties.keySet().iterator();
  }

  protected void _removeProperty(String name) {
    this.properties.remove(name);
  }

  protected String _getPortName() {
    return this.port.getName();
  }

  protected Map<String, Object> _getUserProperties() {
    return this.properties;
  }
}
