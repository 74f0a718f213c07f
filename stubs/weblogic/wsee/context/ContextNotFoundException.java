/*
 * Stand-in for WebLogic's client runtime, which no registry serves; only what this project calls.
 */
package weblogic.wsee.context;

public class ContextNotFoundException
  extends Exception
{
  public ContextNotFoundException(String message) {
    super(message);
  }
}
