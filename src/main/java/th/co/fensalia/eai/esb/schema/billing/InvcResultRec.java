package th.co.fensalia.eai.esb.schema.billing;

import java.io.Serializable;

/**
 * One invoice result record of a response. No field is called yet, so none is held.
 */
public class InvcResultRec
  implements Serializable
{
}
