package com.lc.ibps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test")
@AutoConfigureMockMvc
class MessageServerApiTest {
    @Autowired
    MockMvc mvc;

    /** A GET of url as user, or a POST of body (' for ") where one is given. */
    JsonNode call(String user, String url, String body) throws Exception {
        var request = body == null ? get(url) : post(url).contentType("application/json").content(body.replace('\'', '"'));
        return new ObjectMapper().readTree(mvc.perform(request.header("X-User-Id", user)).andReturn().getResponse().getContentAsString());
    }

    @Test
    void findMessageTypes() throws Exception {
        assertEquals("[\"normal\",\"system\"]", call("u", "/msg/info/findMessageTypes", null).get("data").toString());
    }
}
