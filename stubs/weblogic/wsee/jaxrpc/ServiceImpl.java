/*
 * Stand-in for WebLogic's client runtime, which no registry serves; only what this project calls.
 * The base of a generated service: reads the WSDL and knows its ports.
 */
package weblogic.wsee.jaxrpc;

import java.io.IOException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;
import weblogic.wsee.wsdl.WsdlPort;

public class ServiceImpl
  implements Service
{
  private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
  private static final ThreadLocal<WebServiceContext> CONTEXT = new ThreadLocal<>();

  protected TransportInfo transportInfo;
  private final QName serviceName;
  private final URL wsdlLocation;
  private final Map<String, WsdlPort> ports = new LinkedHashMap<>();

  public ServiceImpl(String wsdlLocation, QName serviceName, String internalDD, TransportInfo transportInfo)
    throws ServiceException
  {
    this.serviceName = serviceName;
    this.transportInfo = transportInfo;
    Element service = null;
    try {
      URL resource = getClass().getClassLoader().getResource(wsdlLocation);
      this.wsdlLocation = resource != null ? resource : new URL(wsdlLocation);
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Element definitions = factory.newDocumentBuilder().parse(this.wsdlLocation.toString()).getDocumentElement();
      NodeList services = definitions.getElementsByTagNameNS(WSDL_NS, "service");
      for (int i = 0; i < services.getLength(); i++) {
        Element candidate = (Element)services.item(i);
        if (serviceName.getLocalPart().equals(candidate.getAttribute("name"))
            && serviceName.getNamespaceURI().equals(definitions.getAttribute("targetNamespace"))) {
          service = candidate;
        }
      }
    } catch (IOException | ParserConfigurationException | SAXException e) {
      throw new ServiceException("Cannot read the WSDL at " + wsdlLocation + ": " + e, e);
    }
    if (service == null) {
      throw new ServiceException("The WSDL at " + wsdlLocation + " has no service " + serviceName);
    }
    NodeList portElements = service.getElementsByTagNameNS(WSDL_NS, "port");
    for (int i = 0; i < portElements.getLength(); i++) {
      Element port = (Element)portElements.item(i);
      NodeList address = port.getElementsByTagNameNS("http://schemas.xmlsoap.org/wsdl/soap/", "address");
      String location = address.getLength() > 0 ? ((Element)address.item(0)).getAttribute("location") : null;
      this.ports.put(port.getAttribute("name"), new WsdlPort(port.getAttribute("name"), location));
    }
  }

  protected WsdlPort _getPort(String portName) throws ServiceException {
    WsdlPort port = this.ports.get(portName);
    if (port == null) {
      throw new ServiceException("The service " + this.serviceName + " has no port " + portName);
    }
    return port;
  }

  public WebServiceContext context() {
    if (CONTEXT.get() == null) {
      CONTEXT.set(new WebServiceContext());
    }
    return CONTEXT.get();
  }

  public WebServiceContext joinContext() throws ContextNotFoundException {
    if (CONTEXT.get() == null) {
      throw new ContextNotFoundException("The current thread has no web service context");
    }
    return CONTEXT.get();
  }

  public QName getServiceName() {
    return this.serviceName;
  }

  public URL getWSDLDocumentLocation() {
    return this.wsdlLocation;
  }

  public Iterator getPorts() {
    return this.ports.keySet().stream().map(name -> new QName(this.serviceName.getNamespaceURI(), name)).iterator();
  }

  /**
   * Every getPort and createCall overload throws ServiceException in this stub, whereas the
   * javax.xml.rpc.Service contract has them return a port stub or proxy and a Call; here ports
   * come only from the generated service's own getters.
   */
  public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
    throw refused("getPort");
  }

  public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
    throw refused("getPort");
  }

  public Call[] getCalls(QName portName) throws ServiceException {
    throw refused("getCalls");
  }

  public Call createCall(QName portName) throws ServiceException {
    throw refused("createCall");
  }

  public Call createCall(QName portName, QName operationName) throws ServiceException {
    throw refused("createCall");
  }

  public Call createCall(QName portName, String operationName) throws ServiceException {
    throw refused("createCall");
  }

  public Call createCall() throws ServiceException {
    throw refused("createCall");
  }

  public TypeMappingRegistry getTypeMappingRegistry() {
    throw new UnsupportedOperationException();
  }

  public HandlerRegistry getHandlerRegistry() {
    throw new UnsupportedOperationException();
  }

  private static ServiceException refused(String method) {
    return new ServiceException(method + " is not supported");
  }
}
