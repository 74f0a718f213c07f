package th.co.fensalia.eai.esb.schema.billing;

import java.io.Serializable;

/**
 * Billing (CBS) header record carried on both request and response. No field is called yet, so none is held.
 */
public class BilReqHeaderType
  implements Serializable
{
}
