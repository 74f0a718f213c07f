/*
 * Remote contract for the QryInvc operation: qryInvc blocks and returns the response, while
 * qryInvcAsync takes a WebLogic pre-call context and returns nothing.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import java.rmi.Remote;
import java.rmi.RemoteException;

import weblogic.wsee.async.AsyncPreCallContext;

public interface QryInvcPortType
  extends Remote
{
  public QryInvcResponse qryInvc(QryInvcRequest request)
    throws RemoteException;

  public void qryInvcAsync(AsyncPreCallContext context, QryInvcRequest request)
    throws RemoteException;
}
