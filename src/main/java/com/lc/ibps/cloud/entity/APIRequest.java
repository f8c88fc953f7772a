/*
 * Describes a paged query as property filters plus a one-based page number and a page size.
 */
package com.lc.ibps.cloud.entity;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.Data;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.PageRequest;

@Data
public class APIRequest {
    private static final ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules();

    private Map<String, Object> parameters = new HashMap<>();
    private int pageNo = 1;
    private int limit = 20;

    /**
     * The parameters become a probe entity, and Example matches only its non-null properties, so
     * an empty map matches every row.
     */
    public <T> Example<T> example(Class<T> type) {
        return Example.of(MAPPER.convertValue(parameters, type));
    }

    /**
     * pageNo 1 maps to page index 0.
     */
    public PageRequest pageRequest() {
        return PageRequest.of(pageNo - 1, limit);
    }
}
