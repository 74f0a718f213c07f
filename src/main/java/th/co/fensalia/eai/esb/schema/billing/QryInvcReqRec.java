package th.co.fensalia.eai.esb.schema.billing;

import java.io.Serializable;

/**
 * One invoice query record of a request. No field is called yet, so none is held.
 */
public class QryInvcReqRec
  implements Serializable
{
}
