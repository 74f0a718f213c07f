package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

/**
 * Service view of QryInvc. The credential overloads take either strings or raw bytes and return
 * the same port type.
 */
public abstract interface SVCBEQryInvc extends Service
{
  public abstract WebServiceContext context();

  /**
   * Throws when there is no context to join.
   */
  public abstract WebServiceContext joinContext()
    throws ContextNotFoundException;

  public abstract QryInvcPortType getQryInvcSOAPPort()
    throws ServiceException;

  public abstract QryInvcPortType getQryInvcSOAPPort(String username, String password)
    throws ServiceException;

  public abstract QryInvcPortType getQryInvcSOAPPort(byte[] username, byte[] password)
    throws ServiceException;
}
