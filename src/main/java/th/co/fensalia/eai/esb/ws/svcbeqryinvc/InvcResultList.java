/*
 * Serializable wrapper around an InvcResultRec array, carried as the result list of
 * QryInvcResponse; the setter keeps the caller's array, not a copy.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import java.io.Serializable;

import th.co.fensalia.eai.esb.schema.billing.InvcResultRec;

public class InvcResultList
  implements Serializable
{
  private InvcResultRec[] invcResultRec;

  public InvcResultRec[] getInvcResultRec()
  {
    return this.invcResultRec;
  }

  public void setInvcResultRec(InvcResultRec[] invcResultRec) {
    this.invcResultRec = invcResultRec;
  }
}
