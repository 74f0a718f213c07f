/*
 * Stand-in for the ESB endpoint of SVCBEQryInvc, a server that can't be had here: a SOAP server on
 * loopback that computes each QryInvcResponse from its request. Arguments: user password [port].
 */
package esb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPMessage;

import com.sun.net.httpserver.HttpServer;

import th.co.fensalia.eai.esb.schema.billing.InvcResultRec;
import th.co.fensalia.eai.esb.schema.common.MessageHeader;
import th.co.fensalia.eai.esb.schema.common.ResponseStatus;
import th.co.fensalia.eai.esb.ws.svcbeqryinvc.InvcResultList;
import th.co.fensalia.eai.esb.ws.svcbeqryinvc.QryInvcRequest;
import th.co.fensalia.eai.esb.ws.svcbeqryinvc.QryInvcResponse;

public class QryInvcServer
{
  private static final String NAMESPACE = "http://www.fensalia.co.th/eai/esb/ws/SVCBEQryInvc";

  public static void main(String[] args) throws IOException {
    if (args.length < 2) {
      System.err.println("usage: QryInvcServer user password [port]");
      System.exit(2);
    }
    HttpServer server = start(args.length > 2 ? Integer.parseInt(args[2]) : 7001, args[0], args[1]);
    System.out.println("ESB stand-in at http://localhost:" + server.getAddress().getPort() + "/SVCBEQryInvc");
  }

  public static HttpServer start(int port, String user, String password) throws IOException {
    String credentials = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      try {
        if (!credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
          exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"ESB\"");
          exchange.sendResponseHeaders(401, -1);
          return;
        }
        SOAPMessage reply = answer(MessageFactory.newInstance().createMessage(null, exchange.getRequestBody()));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        reply.writeTo(body);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(reply.getSOAPBody().hasFault() ? 500 : 200, body.size());
        body.writeTo(exchange.getResponseBody());
      } catch (Exception e) {
        e.printStackTrace();
        exchange.sendResponseHeaders(500, -1);
      } finally {
        exchange.close();
      }
    });
    server.start();
    return server;
  }

  private static SOAPMessage answer(SOAPMessage message) throws Exception {
    QryInvcRequest request = JAXBContext.newInstance(QryInvcRequest.class).createUnmarshaller()
      .unmarshal(message.getSOAPBody().extractContentAsDocument(), QryInvcRequest.class).getValue();
    SOAPMessage reply = MessageFactory.newInstance().createMessage();
    MessageHeader header = request.getMessageHeader();
    if (header == null) {
      reply.getSOAPBody().addFault(new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client"), "QryInvcRequest has no messageHeader");
      return reply;
    }
    header.setResponseDttm(Calendar.getInstance());
    int count = request.getQryInvcReqList() == null || request.getQryInvcReqList().getQryInvcReqRec() == null
      ? 0 : request.getQryInvcReqList().getQryInvcReqRec().length;
    InvcResultRec[] records = new InvcResultRec[count];
    Arrays.setAll(records, i -> new InvcResultRec());
    InvcResultList results = new InvcResultList();
    results.setInvcResultRec(records);
    ResponseStatus status = new ResponseStatus();
    status.setStatusCode("0");
    QryInvcResponse response = new QryInvcResponse();
    response.setMessageHeader(header);
    response.setCBSHeaderRec(request.getCBSHeaderRec());
    response.setBILTotalRowNumb(count);
    response.setBILBeginRowNumb(1);
    response.setBILFetchRowNumb(count);
    response.setInvcResultList(results);
    response.setResponseStatus(status);
    JAXBContext.newInstance(QryInvcResponse.class).createMarshaller().marshal(new JAXBElement<>(
      new QName(NAMESPACE, "QryInvcResponse"), QryInvcResponse.class, response), reply.getSOAPBody());
    return reply;
  }
}
