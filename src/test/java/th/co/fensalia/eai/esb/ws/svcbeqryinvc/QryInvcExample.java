/*
 * Sends one invoice query built from the command-line arguments through a port of the generated
 * SVCBEQryInvc service, first as a blocking qryInvc call and then as qryInvcAsync, whose reply is
 * awaited on an AsyncPreCallContext, and prints each reply's message ID, status code and fetched
 * row count. QryInvcTest reuses the request builder with its own message IDs and record counts.
 */
package th.co.fensalia.eai.esb.ws.svcbeqryinvc;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import th.co.fensalia.eai.esb.schema.billing.BilReqHeaderType;
import th.co.fensalia.eai.esb.schema.billing.QryInvcReqRec;
import th.co.fensalia.eai.esb.schema.common.MessageHeader;
import weblogic.wsee.async.AsyncPreCallContext;

/**
 * The README's example: queries invoices through the bundled WSDL's endpoint, once synchronously
 * and once asynchronously. Arguments: message ID, number of request records, user, password.
 */
public class QryInvcExample
{
  public static void main(String[] args) throws Exception {
    QryInvcRequest request = request(args[0], Integer.parseInt(args[1]));
    QryInvcPortType port = new SVCBEQryInvc_Impl().getQryInvcSOAPPort(args[2], args[3]);
    print("qryInvc", port.qryInvc(request));

    AsyncPreCallContext context = new AsyncPreCallContext();
    port.qryInvcAsync(context, request);
    // The async call returns at once; getResult waits up to 30 seconds and rethrows the call's
    // failure instead of returning it.
    print("qryInvcAsync", (QryInvcResponse)context.getResult(30, TimeUnit.SECONDS));
  }

  /**
   * Every record is an empty QryInvcReqRec, one per count: 3 gives three records, 0 an empty
   * array, and a negative count throws NegativeArraySizeException.
   */
  static QryInvcRequest request(String messageID, int records) {
    MessageHeader header = new MessageHeader();
    header.setMessageID(messageID);
    header.setSentDttm(Calendar.getInstance());
    QryInvcReqRec[] recs = new QryInvcReqRec[records];
    Arrays.setAll(recs, i -> new QryInvcReqRec());
    QryInvcReqList list = new QryInvcReqList();
    list.setQryInvcReqRec(recs);
    QryInvcRequest request = new QryInvcRequest();
    request.setMessageHeader(header);
    request.setCBSHeaderRec(new BilReqHeaderType());
    request.setQryInvcReqList(list);
    return request;
  }

  private static void print(String call, QryInvcResponse response) {
    System.out.println(call + ": " + response.getMessageHeader().getMessageID() + ", status "
      + response.getResponseStatus().getStatusCode() + ", " + response.getBILFetchRowNumb() + " rows");
  }
}
