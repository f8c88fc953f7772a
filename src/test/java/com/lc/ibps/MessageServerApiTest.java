/*
 * Drives the REST endpoints end to end through MockMvc, acting as different users by setting a
 * request header, and checks the JSON results. One test covers messaging between users, another
 * rejected input, another templates, and another the plain read, receiver and reply endpoints
 * along with the inner-message query endpoints that pass on to them. Rows from one test can remain
 * visible to later tests in the same context, so assertions filter by generated ids, msgId or
 * typeKey.
 */
package com.lc.ibps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.TreeSet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * An in-memory H2 database replaces the configured one, and MockMvc sends requests through the
 * full Spring MVC stack, ExceptionAdvice included, without starting a server.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test")
@AutoConfigureMockMvc
class MessageServerApiTest {
    static final String INNER = "/msg/innerMessage/", TEMPLATE = "/msg/messageTemplate/";

    @Autowired
    MockMvc mvc;

    /** A GET of url as user, or a POST of body (' for ") where one is given. */
    JsonNode call(String user, String url, String body) throws Exception {
        // A body of "" still makes a POST, used for calls whose arguments travel in the query
        // string; the X-User-Id header names the acting user.
        var request = body == null ? get(url) : post(url).contentType("application/json").content(body.replace('\'', '"'));
        return new ObjectMapper().readTree(mvc.perform(request.header("X-User-Id", user)).andReturn().getResponse().getContentAsString());
    }

    String sorted(JsonNode result, String field) {
        // Collects every field with that name anywhere in the result, then sorts and removes
        // duplicates so the check does not depend on row order, e.g. "[lunch, upgrade]".
        return new TreeSet<>(result.findValuesAsText(field)).toString();
    }

    String message(String url, String body) throws Exception {
        return call("u", url, body).get("message").asText();
    }

    long count(String url, String msgId) throws Exception {
        // Counts the rows with that msgId through the endpoint's paged query.
        return call("u", url + "query", "{'parameters':{'msgId':'" + msgId + "'}}").findValue("totalCount").asLong();
    }

    @Test
    void findMessageTypes() throws Exception {
        assertEquals("[\"normal\",\"system\"]", call("u", "/msg/info/findMessageTypes", null).get("data").toString());
    }

    @Test
    void innerMessages() throws Exception {
        // user1 sends lunch to user2 and user3, and upgrade to user2 only.
        call("user1", INNER + "save", "{'subject':'lunch','messageType':'normal','receiverIds':['user2','user3']}");
        call("user1", INNER + "save", "{'subject':'upgrade','messageType':'system','receiverIds':['user2']}");
        assertEquals("[lunch, upgrade]", sorted(call("user2", INNER + "receive", "{}"), "subject"));
        JsonNode sent = call("user1", INNER + "sent", "{'limit':1}").get("data");
        // With limit 1, the page holds one row while totalCount still reports both sent messages.
        assertEquals("1 2", sent.get("dataResult").size() + " " + sent.get("totalCount"));
        assertEquals("[lunch, upgrade]", sorted(call("user2", INNER + "msgList", null), "subject"));
        JsonNode upgrade = call("user2", INNER + "msg/list/unread?messageType=system", null).get("data");
        assertEquals("[upgrade]", sorted(upgrade, "subject"));
        // Marking upgrade read removes it from user2's unread msgList, leaving only lunch.
        call("user2", INNER + "markRead?innerMessageIds=" + upgrade.findValue("id").asText(), "");
        assertEquals("[lunch]", sorted(call("user2", INNER + "msgList", null), "subject"));
        String lunch = call("user3", INNER + "msgList", null).findValue("id").asText();
        assertEquals("lunch", call("u", INNER + "get?innerMessageId=" + lunch, null).findValue("subject").asText());
        call("user2", INNER + "saveReply", "{'msgId':'" + lunch + "','content':'yes'}");
        // The reply's replyId comes from the header, not from the body.
        assertEquals("user2", call("u", "/msg/messageReply/query", "{'parameters':{'msgId':'" + lunch + "'}}").findValue("replyId").asText());
        call("user1", INNER + "remove?innerMessageIds=" + lunch, "");
        // After user1 deletes lunch, user3 receives nothing, though its receiver row remains.
        assertEquals("[]", sorted(call("user3", INNER + "receive", "{}"), "subject"));
    }

    @Test
    void refusesInvalidRequests() throws Exception {
        // Each call breaks one rule and expects that rule's message in the error body.
        assertEquals("subject must not be blank", message(INNER + "save", "{'subject':' ','receiverIds':['x']}"));
        assertEquals("Inner message id must not be blank", message(INNER + "get?innerMessageId=", null));
        assertEquals("Inner message ids must not be empty", message(INNER + "markRead?innerMessageIds=", ""));
        assertEquals("key must not be blank", message(TEMPLATE + "save", "{'name':'n','typeKey':'bpm'}"));
        assertEquals("Template key must not be blank", message(TEMPLATE + "isKeyExists?key=&typeKey=bpm", null));
    }

    @Test
    void templates() throws Exception {
        // Two bpm templates, with approve as the default.
        call("u", TEMPLATE + "save", "{'name':'Approve','key':'approve','typeKey':'bpm','isDefault':'Y'}");
        call("u", TEMPLATE + "save", "{'name':'Reject','key':'reject','typeKey':'bpm','isDefault':'N'}");
        String id = call("u", TEMPLATE + "getDefaultTemplate?typeKey=bpm", null).findValue("id").asText();
        assertEquals("null", call("u", TEMPLATE + "getDefaultTemplate?typeKey=mail", null).get("data").toString());
        String exists = TEMPLATE + "isKeyExists?typeKey=bpm&key=";
        // approve is taken; checking approve under approve's own id is not a clash; unused is
        // free.
        assertEquals("true false false", call("u", exists + "approve", null).get("data") + " "
                + call("u", exists + "approve&id=" + id, null).get("data") + " " + call("u", exists + "unused", null).get("data"));
        // Saving with an existing id replaces that template, renaming it to Agree.
        call("u", TEMPLATE + "save", "{'id':'" + id + "','name':'Agree','key':'approve','typeKey':'bpm'}");
        String query = "{'parameters':{'typeKey':'bpm'}}";
        assertEquals("[Agree, Reject]", sorted(call("u", TEMPLATE + "query", query), "name"));
        call("u", TEMPLATE + "remove?messageTemplateIds=" + id, "");
        assertEquals("[Reject]", sorted(call("u", TEMPLATE + "query", query), "name"));
    }

    @Test
    void readsReceiversAndReplies() throws Exception {
        for (String path : new String[] {"messageRead", "messageReceiver", "messageReply"}) {
            String url = "/msg/" + path + "/";
            // One body carries the fields of all three entities; each entity ignores the keys it
            // lacks.
            call("u", url + "save", "{'msgId':'m1','receiverId':'r','content':'c'}");
            call("u", url + "save", "{'msgId':'m2','receiverId':'r','content':'c'}");
            // An empty body breaks the NotBlank rules, so the result has state 500.
            assertEquals(500, call("u", url + "save", "{}").get("state").asInt());
            String id = call("u", url + "query", "{'parameters':{'msgId':'m1'}}").findValue("id").asText();
            assertEquals("m1", call("u", url + "get?" + path + "Id=" + id, null).findValue("msgId").asText());
            call("u", url + "remove?" + path + "Ids=" + id, "");
            assertEquals("0 1", count(url, "m1") + " " + count(url, "m2"));
        }
        for (String path : new String[] {"Read", "Reply"}) {
            // The inner-message query endpoints must return exactly what the plain ones do.
            assertEquals(call("u", "/msg/message" + path + "/query", "{}"), call("u", "/msg/innerMessage" + path + "/query", "{}"));
        }
    }
}
