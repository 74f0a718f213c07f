/*
 * Input bean for qryInvc: a common MessageHeader, a BilReqHeaderType record and the list of
 * request records. All three start null and are sent as set; nothing here checks that they are
 * present.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import java.io.Serializable;

import th.co.fensalia.eai.esb.schema.billing.BilReqHeaderType;
import th.co.fensalia.eai.esb.schema.common.MessageHeader;

public class QryInvcRequest
  implements Serializable
{
  private MessageHeader messageHeader;
  /**
   * The field starts with a lowercase c, while the accessors name the property CBSHeaderRec.
   */
  private BilReqHeaderType cBSHeaderRec;
  private QryInvcReqList qryInvcReqList;

  public MessageHeader getMessageHeader()
  {
    return this.messageHeader;
  }

  public void setMessageHeader(MessageHeader messageHeader) {
    this.messageHeader = messageHeader;
  }

  public BilReqHeaderType getCBSHeaderRec() {
    return this.cBSHeaderRec;
  }

  public void setCBSHeaderRec(BilReqHeaderType cBSHeaderRec) {
    this.cBSHeaderRec = cBSHeaderRec;
  }

  public QryInvcReqList getQryInvcReqList() {
    return this.qryInvcReqList;
  }

  public void setQryInvcReqList(QryInvcReqList qryInvcReqList) {
    this.qryInvcReqList = qryInvcReqList;
  }
}
