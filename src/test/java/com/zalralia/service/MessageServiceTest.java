/*
 * Sends a message on an order and then reads through MessageService: pending messages overall and
 * per order, every message of the order, and one message as raw JSON and as a Message. The steps
 * build on each other, since the pending list is checked again at the end, after msg-b1 has been
 * read.
 */
package com.zalralia.service;

import static com.zalralia.SharedContext.bean;
import static com.zalralia.SharedContext.params;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalralia.message.Message;
import com.zalralia.message.MessagePendingSearch;
import com.zalralia.message.MessageSearch;
import com.zalralia.message.Text;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MessageServiceTest {

  /**
   * Turns the messages into their ids in list form, such as [msg-b1, msg-c1], so content and order
   * are compared as one string.
   */
  private static String ids(List<Message> messages) {
    return messages.stream().map(Message::getId).collect(Collectors.toList()).toString();
  }

  @Test
  void sendPendingByOrderAndById() throws Exception {
    MessageService service = bean(MessageService.class);
    Message message = new Message();
    message.setOrderId("2000002");
    message.setTo(Map.of("user_id", 2002));
    message.setText(new Text("Pode pagar amanhã, sim."));
    // publicaMessage answers with an array; its first element is the stored message, whose sender
    // the test never set and which must come back as user 1001.
    Message sent = ((Message[]) service.publicaMessage(params(), message))[0];
    assertEquals("{user_id=1001}", sent.getFrom().toString());

    assertEquals("[msg-b1, msg-c1]", ids(((MessagePendingSearch) service.getMessagePending(params())).getResults()));
    assertEquals("[msg-b1]",
        ids(((MessagePendingSearch) service.getMessagePendingByOrder(params(), "2000002")).getResults()));
    // The order's messages must be the existing one followed by the one just sent, in that order.
    assertEquals("[msg-b1, " + sent.getId() + "]",
        ids(((MessageSearch) service.getMessageByOrder(params(), "2000002")).getResults()));

    assertTrue(((String) service.getMessageById(params(), "msg-b1", true)).contains("Posso pagar amanhã?"));
    // After msg-b1 has been read, only msg-c1 may still be pending.
    assertEquals("read", ((Message) service.getMessageById(params(), "msg-b1")).getStatus());
    assertEquals("[msg-c1]", ids(((MessagePendingSearch) service.getMessagePending(params())).getResults()));
  }

}
