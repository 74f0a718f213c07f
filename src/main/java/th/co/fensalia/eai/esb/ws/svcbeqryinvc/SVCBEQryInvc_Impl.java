/*
 * Service that loads the bundled WSDL and deployment descriptor and hands out one cached
 * QryInvcPortType_Stub. The credential overloads replace the inherited transportInfo and then
 * delegate to the no-argument getter, which attaches that info to the stub on each call. Because
 * the stub is cached, new credentials also apply to the stub already held by earlier callers.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.jaxrpc.ServiceImpl;

public class SVCBEQryInvc_Impl extends ServiceImpl
  implements SVCBEQryInvc
{
  /**
   * Created on the first getQryInvcSOAPPort call and reused afterwards; package-private.
   */
  QryInvcPortType qryInvcSOAPPort;

  public SVCBEQryInvc_Impl()
    throws ServiceException
  {
    // The default location is a relative resource path to the saved WSDL copy, with no transport
    // info.
    this("th/co/fensalia/eai/esb/ws/svcbeqryinvc/SVCBEQryInvc_saved_wsdl.wsdl", null);
  }

  public SVCBEQryInvc_Impl(String wsdlLocation) throws ServiceException {
    this(wsdlLocation, null);
  }

  public SVCBEQryInvc_Impl(String wsdlLocation, TransportInfo info)
    throws ServiceException
  {
    super(wsdlLocation, new QName("http://www.fensalia.co.th/eai/esb/ws/SVCBEQryInvc", "SVCBEQryInvc"), "th/co/fensalia/eai/esb/ws/svcbeqryinvc/SVCBEQryInvc_internaldd.xml", info);
  }

  public QryInvcPortType getQryInvcSOAPPort()
    throws ServiceException
  {
    if (this.qryInvcSOAPPort == null) {
      this.qryInvcSOAPPort = new QryInvcPortType_Stub(_getPort("QryInvcSOAPPort"), this);
    }

    // Only HttpTransportInfo is pushed to the stub; other or null transport info leaves the stub's
    // property as it was.
    if (this.transportInfo instanceof HttpTransportInfo)
    {
      ((Stub)this.qryInvcSOAPPort)._setProperty("weblogic.wsee.connection.transportinfo", this.transportInfo);
    }
    return this.qryInvcSOAPPort;
  }

  public QryInvcPortType getQryInvcSOAPPort(String username, String password)
    throws ServiceException
  {
    // Credentials are replaced only when both are non-null; otherwise any earlier transportInfo
    // stays.
    if (username != null && password != null) {
      HttpTransportInfo httpTransportInfo = new HttpTransportInfo();
      httpTransportInfo.setUsername(username.getBytes());
      httpTransportInfo.setPassword(password.getBytes());
      this.transportInfo = httpTransportInfo;
    }
    return getQryInvcSOAPPort();
  }

  public QryInvcPortType getQryInvcSOAPPort(byte[] username, byte[] password)
    throws ServiceException
  {
    // Same as the String overload, but the given arrays are stored directly without copying.
    if (username != null && password != null) {
      HttpTransportInfo httpTransportInfo = new HttpTransportInfo();
      httpTransportInfo.setUsername(username);
      httpTransportInfo.setPassword(password);
      this.transportInfo = httpTransportInfo;
    }
    return getQryInvcSOAPPort();
  }
}
