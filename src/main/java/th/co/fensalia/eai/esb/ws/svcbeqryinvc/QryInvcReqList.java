/*
 * Serializable wrapper around a QryInvcReqRec array, carried as the request list of
 * QryInvcRequest; the setter keeps the caller's array reference.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import java.io.Serializable;

import th.co.fensalia.eai.esb.schema.billing.QryInvcReqRec;

public class QryInvcReqList
  implements Serializable
{
  private QryInvcReqRec[] qryInvcReqRec;

  public QryInvcReqRec[] getQryInvcReqRec()
  {
    return this.qryInvcReqRec;
  }

  public void setQryInvcReqRec(QryInvcReqRec[] qryInvcReqRec) {
    this.qryInvcReqRec = qryInvcReqRec;
  }
}
