/*
 * Mutable, serializable holder for the header fields sent with a request or response: identifiers,
 * a business event name, the source system, two timestamps, an async marker and a response URL.
 * Every field starts null, and each setter stores its argument as given with no checks.
 */
package th.co.fensalia.eai.esb.schema.common;

import java.io.Serializable;
import java.util.Calendar;

public class MessageHeader
  implements Serializable
{
  private String messageID;
  private String referenceKey;
  private String businessEvent;
  private String sourceSystemID;
  /**
   * Both Calendar setters and getters pass the same object through, so a caller that later changes
   * its Calendar also changes this header.
   */
  private Calendar sentDttm;
  private Calendar responseDttm;
  /**
   * Held as a String, not a boolean, and its value is not interpreted anywhere in this class.
   */
  private String isAsyncRequest;
  private String responseURL;

  public String getMessageID()
  {
    return this.messageID;
  }

  public void setMessageID(String messageID) {
    this.messageID = messageID;
  }

  public String getReferenceKey() {
    return this.referenceKey;
  }

  public void setReferenceKey(String referenceKey) {
    this.referenceKey = referenceKey;
  }

  public String getBusinessEvent() {
    return this.businessEvent;
  }

  public void setBusinessEvent(String businessEvent) {
    this.businessEvent = businessEvent;
  }

  public String getSourceSystemID() {
    return this.sourceSystemID;
  }

  public void setSourceSystemID(String sourceSystemID) {
    this.sourceSystemID = sourceSystemID;
  }

  public Calendar getSentDttm() {
    return this.sentDttm;
  }

  public void setSentDttm(Calendar sentDttm) {
    this.sentDttm = sentDttm;
  }

  public Calendar getResponseDttm() {
    return this.responseDttm;
  }

  public void setResponseDttm(Calendar responseDttm) {
    this.responseDttm = responseDttm;
  }

  public String getIsAsyncRequest() {
    return this.isAsyncRequest;
  }

  public void setIsAsyncRequest(String isAsyncRequest) {
    this.isAsyncRequest = isAsyncRequest;
  }

  public String getResponseURL() {
    return this.responseURL;
  }

  public void setResponseURL(String responseURL) {
    this.responseURL = responseURL;
  }
}
