/*
 * Output bean returned by qryInvc, carrying a MessageHeader, a BilReqHeaderType record, paging
 * counters, two optional numeric codes, the result list and a ResponseStatus. The accessors only
 * store and return values.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import java.io.Serializable;

import th.co.fensalia.eai.esb.schema.billing.BilReqHeaderType;
import th.co.fensalia.eai.esb.schema.common.MessageHeader;
import th.co.fensalia.eai.esb.schema.common.ResponseStatus;

public class QryInvcResponse
  implements Serializable
{
  private MessageHeader messageHeader;
  private BilReqHeaderType cBSHeaderRec;
  /**
   * The total row count is a long while the begin and fetch counts are int, so a total above
   * Integer.MAX_VALUE fits here but not in the other two.
   */
  private long bILTotalRowNumb;
  /**
   * Primitive fields default to 0 when never set, so a zero here cannot be told apart from an
   * absent value.
   */
  private int bILBeginRowNumb;
  private int bILFetchRowNumb;
  /**
   * Boxed Integer, unlike the row counts, so this field and the next can be null when no value was
   * set.
   */
  private Integer bILCustType;
  private Integer bILAcctCloseFlag;
  private InvcResultList invcResultList;
  /**
   * Holds the outcome codes and stays null until setResponseStatus is called.
   */
  private ResponseStatus responseStatus;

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

  public long getBILTotalRowNumb() {
    return this.bILTotalRowNumb;
  }

  public void setBILTotalRowNumb(long bILTotalRowNumb) {
    this.bILTotalRowNumb = bILTotalRowNumb;
  }

  public int getBILBeginRowNumb() {
    return this.bILBeginRowNumb;
  }

  public void setBILBeginRowNumb(int bILBeginRowNumb) {
    this.bILBeginRowNumb = bILBeginRowNumb;
  }

  public int getBILFetchRowNumb() {
    return this.bILFetchRowNumb;
  }

  public void setBILFetchRowNumb(int bILFetchRowNumb) {
    this.bILFetchRowNumb = bILFetchRowNumb;
  }

  public Integer getBILCustType() {
    return this.bILCustType;
  }

  public void setBILCustType(Integer bILCustType) {
    this.bILCustType = bILCustType;
  }

  public Integer getBILAcctCloseFlag() {
    return this.bILAcctCloseFlag;
  }

  public void setBILAcctCloseFlag(Integer bILAcctCloseFlag) {
    this.bILAcctCloseFlag = bILAcctCloseFlag;
  }

  public InvcResultList getInvcResultList() {
    return this.invcResultList;
  }

  public void setInvcResultList(InvcResultList invcResultList) {
    this.invcResultList = invcResultList;
  }

  public ResponseStatus getResponseStatus() {
    return this.responseStatus;
  }

  public void setResponseStatus(ResponseStatus responseStatus) {
    this.responseStatus = responseStatus;
  }
}
