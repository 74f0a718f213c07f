/*
 * Stand-in for WebLogic's client runtime, which no registry serves; only what this project calls.
 */
package weblogic.wsee.connection.transport;

import java.io.Serializable;

public interface TransportInfo
  extends Serializable
{
}
