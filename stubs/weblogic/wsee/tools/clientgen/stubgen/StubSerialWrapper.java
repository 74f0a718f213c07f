/*
 * Stand-in for WebLogic's client runtime, which no registry serves; only what this project calls.
 * What a generated port is serialized as.
 */
package weblogic.wsee.tools.clientgen.stubgen;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.Stub;

public class StubSerialWrapper
  implements Serializable
{
  private final String serviceName;
  private final String portName;
  private final HashMap<String, Object> userProperties;

  public StubSerialWrapper(String serviceName, String portName, Map<String, Object> userProperties) {
    this.serviceName = serviceName;
    this.portName = portName;
    this.userProperties = new HashMap<>(userProperties);
  }

  private Object readResolve() throws ObjectStreamException {
    try {
      Object service = Class.forName(this.serviceName + "_Impl").getConstructor().newInstance();
      Stub port = (Stub)service.getClass().getMethod("get" + this.portName).invoke(service);
      this.userProperties.forEach(port::_setProperty);
      return port;
    } catch (ReflectiveOperationException e) {
      InvalidObjectException failure = new InvalidObjectException("Cannot rebuild port " + this.portName + " of " + this.serviceName);
      failure.initCause(e);
      throw failure;
    }
  }
}
