/*
 * Tests the generated SVCBEQryInvc client against QryInvcServer, a SOAP server started once for
 * the class on a free loopback port with user esb and password secret, and stopped after all
 * tests. Most tests point their port at that server through the endpoint property instead of the
 * bundled WSDL's :7001 address. The tests cover synchronous and async replies, loading the WSDL
 * from a file, Basic credentials, SOAP faults, the thread's web service context and a port that
 * survives Java serialization, and assertAnswers states what a correct reply to a request of n
 * records holds.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.util.concurrent.TimeUnit;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.SOAPException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import esb.QryInvcServer;
import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.context.ContextNotFoundException;

public class QryInvcTest
{
  private static HttpServer esb;
  private static String endpoint;

  @BeforeClass
  public static void startEsb() throws Exception {
    // Port 0 lets the system pick a free port, which is read back from getAddress to build the
    // endpoint.
    esb = QryInvcServer.start(0, "esb", "secret");
    endpoint = "http://localhost:" + esb.getAddress().getPort() + "/SVCBEQryInvc";
  }

  @AfterClass
  public static void stopEsb() {
    // A delay of 0 stops the server at once without waiting for open exchanges.
    esb.stop(0);
  }

  /**
   * Setting ENDPOINT_ADDRESS_PROPERTY makes the stub call the test server rather than the address
   * read from the WSDL.
   */
  private static QryInvcPortType port(SVCBEQryInvc service, String user, String password) throws ServiceException {
    QryInvcPortType port = service.getQryInvcSOAPPort(user, password);
    ((Stub)port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    return port;
  }

  /**
   * For a request of n records the server echoes the message ID and CBS header, adds a response
   * time, and returns n empty result records, total and fetched counts of n, begin row 1 and
   * status "0".
   */
  private static void assertAnswers(QryInvcResponse response, String messageID, int records) {
    assertEquals(messageID, response.getMessageHeader().getMessageID());
    assertNotNull(response.getMessageHeader().getResponseDttm());
    assertNotNull(response.getCBSHeaderRec());
    assertEquals(records, response.getInvcResultList().getInvcResultRec().length);
    assertEquals(records, response.getBILTotalRowNumb());
    assertEquals(records, response.getBILFetchRowNumb());
    assertEquals(1, response.getBILBeginRowNumb());
    assertEquals("0", response.getResponseStatus().getStatusCode());
  }

  @Test
  public void queryReturnsTheResponseComputedFromTheRequest() throws Exception {
    SVCBEQryInvc service = new SVCBEQryInvc_Impl();
    QryInvcPortType port = port(service, "esb", "secret");
    // assertSame shows that the no-argument getter hands back the port object made by the
    // credentialed call.
    assertSame(port, service.getQryInvcSOAPPort());
    assertAnswers(port.qryInvc(QryInvcExample.request("M-1", 3)), "M-1", 3);
  }

  @Test
  public void wsdlFromUrlGivesThePortItsAddressOrServiceException() throws Exception {
    String wsdl = new String(getClass().getResourceAsStream("SVCBEQryInvc_saved_wsdl.wsdl").readAllBytes(), "UTF-8");
    Path file = Files.createTempFile("SVCBEQryInvc", ".wsdl");
    file.toFile().deleteOnExit();
    // Rewriting :7001 to the test server's port lets the address read from the file reach the
    // server with no endpoint override.
    Files.writeString(file, wsdl.replace(":7001", ":" + esb.getAddress().getPort()));
    QryInvcPortType port = new SVCBEQryInvc_Impl(file.toUri().toString()).getQryInvcSOAPPort("esb", "secret");
    assertAnswers(port.qryInvc(QryInvcExample.request("M-2", 2)), "M-2", 2);

    // With the service element renamed, the WSDL no longer holds SVCBEQryInvc, so construction
    // fails; a path that is neither a class-path resource nor a valid URL fails the same way.
    Files.writeString(file, wsdl.replace("service name=\"SVCBEQryInvc", "service name=\"Other"));
    assertThrows(ServiceException.class, () -> new SVCBEQryInvc_Impl(file.toUri().toString()));
    assertThrows(ServiceException.class, () -> new SVCBEQryInvc_Impl("no/such/SVCBEQryInvc.wsdl"));
  }

  @Test
  public void credentialsAreSentAndKeptUntilBothAreGiven() throws Exception {
    SVCBEQryInvc service = new SVCBEQryInvc_Impl();
    QryInvcRequest request = QryInvcExample.request("M-3", 2);
    // Without credentials the server answers 401 with no body, which reaches the caller as a
    // RemoteException caused by a SOAPException.
    RemoteException missing = assertThrows(RemoteException.class, () -> port(service, null, null).qryInvc(request));
    assertTrue(missing.getCause() instanceof SOAPException);
    assertThrows(RemoteException.class, () -> port(service, "esb", "wrong").qryInvc(request));
    assertAnswers(port(service, "esb", "secret").qryInvc(request), "M-3", 2);
    // User other with a null password still succeeds, so the esb/secret pair set on the previous
    // call stays in effect when either argument is null.
    assertAnswers(port(service, "other", null).qryInvc(request), "M-3", 2);
  }

  @Test
  public void faultReachesTheCallerAsRemoteException() throws Exception {
    QryInvcRequest request = QryInvcExample.request("M-4", 1);
    // A null message header makes the server reply with a Client fault, whose fault string becomes
    // the start of the RemoteException's message.
    request.setMessageHeader(null);
    RemoteException fault = assertThrows(RemoteException.class, () -> port(new SVCBEQryInvc_Impl(), "esb", "secret").qryInvc(request));
    assertTrue(fault.getMessage().startsWith("QryInvcRequest has no messageHeader"));
    assertTrue(fault.getCause() instanceof SOAPFaultException);
  }

  @Test
  public void asyncReplyReachesTheContextAndLaterCallsAreSynchronous() throws Exception {
    Stub port = (Stub)port(new SVCBEQryInvc_Impl(), "esb", "secret");
    AsyncPreCallContext context = new AsyncPreCallContext();
    ((QryInvcPortType)port).qryInvcAsync(context, QryInvcExample.request("M-5", 4));
    // Both async properties are cleared once qryInvcAsync returns, which is why the later qryInvc
    // on the same port runs synchronously.
    assertNull(port._getProperty("weblogic.wsee.async.invoke"));
    assertNull(port._getProperty("weblogic.wsee.async.pre.call.context"));
    assertAnswers((QryInvcResponse)context.getResult(30, TimeUnit.SECONDS), "M-5", 4);
    assertAnswers(((QryInvcPortType)port).qryInvc(QryInvcExample.request("M-6", 1)), "M-6", 1);

    AsyncPreCallContext refused = new AsyncPreCallContext();
    // Wrong credentials surface only when the result is awaited, as the JAXRPCException that
    // getResult rethrows.
    port(new SVCBEQryInvc_Impl(), "esb", "wrong").qryInvcAsync(refused, QryInvcExample.request("M-7", 1));
    assertThrows(JAXRPCException.class, () -> refused.getResult(30, TimeUnit.SECONDS));
  }

  @Test
  public void contextIsJoinedOnlyOnceCreated() throws Exception {
    SVCBEQryInvc service = new SVCBEQryInvc_Impl();
    // joinContext fails until context() has created a context on this thread; after that both
    // return the same object.
    assertThrows(ContextNotFoundException.class, service::joinContext);
    assertSame(service.context(), service.joinContext());
  }

  @Test
  public void serializedPortStillAnswers() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The port read back from the bytes must still reach the test server and pass its credential
    // check, so its endpoint and credentials survive serialization.
    new ObjectOutputStream(bytes).writeObject(port(new SVCBEQryInvc_Impl(), "esb", "secret"));
    QryInvcPortType port = (QryInvcPortType)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertAnswers(port.qryInvc(QryInvcExample.request("M-8", 2)), "M-8", 2);
  }
}
