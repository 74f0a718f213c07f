/*
 * Serializable bean describing the outcome of a call: a status code plus two code and message
 * pairs, one under an ESB prefix and one tied to a system ID. All six fields are Strings that stay
 * null until set, and the accessors do no parsing or validation.
 */
package th.co.fensalia.eai.esb.schema.common;

import java.io.Serializable;

public class ResponseStatus
  implements Serializable
{
  private String statusCode;
  /**
   * The accessors spell the prefix in capitals, so under JavaBeans naming the property is
   * ESBResponseCode rather than the field name.
   */
  private String eSBResponseCode;
  private String eSBResponseMessage;
  private String systemID;
  private String systemResponseCode;
  private String systemResponseMessage;

  public String getStatusCode()
  {
    return this.statusCode;
  }

  public void setStatusCode(String statusCode)
  {
    this.statusCode = statusCode;
  }

  public String getESBResponseCode() {
    return this.eSBResponseCode;
  }

  public void setESBResponseCode(String eSBResponseCode) {
    this.eSBResponseCode = eSBResponseCode;
  }

  public String getESBResponseMessage() {
    return this.eSBResponseMessage;
  }

  public void setESBResponseMessage(String eSBResponseMessage) {
    this.eSBResponseMessage = eSBResponseMessage;
  }

  public String getSystemID() {
    return this.systemID;
  }

  public void setSystemID(String systemID) {
    this.systemID = systemID;
  }

  public String getSystemResponseCode() {
    return this.systemResponseCode;
  }

  public void setSystemResponseCode(String systemResponseCode) {
    this.systemResponseCode = systemResponseCode;
  }

  public String getSystemResponseMessage() {
    return this.systemResponseMessage;
  }

  public void setSystemResponseMessage(String systemResponseMessage) {
    this.systemResponseMessage = systemResponseMessage;
  }
}
