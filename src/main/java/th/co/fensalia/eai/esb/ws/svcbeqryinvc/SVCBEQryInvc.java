/*
 * Service interface for obtaining QryInvcPortType ports, plus access to the WebLogic context. The
 * three port getters differ only in whether HTTP credentials are supplied, and whether as Strings
 * or byte arrays.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

public interface SVCBEQryInvc extends Service
{
  public WebServiceContext context();

  public WebServiceContext joinContext()
    throws ContextNotFoundException;

  public QryInvcPortType getQryInvcSOAPPort()
    throws ServiceException;

  public QryInvcPortType getQryInvcSOAPPort(String username, String password)
    throws ServiceException;

  public QryInvcPortType getQryInvcSOAPPort(byte[] username, byte[] password)
    throws ServiceException;
}
