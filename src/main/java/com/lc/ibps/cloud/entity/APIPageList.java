/*
 * Carries one page of query results back to callers, with a one-based page number that matches the
 * pageNo APIRequest takes.
 */
package com.lc.ibps.cloud.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.springframework.data.domain.Page;

@Data
@AllArgsConstructor
public class APIPageList<T> {
    private List<T> dataResult;
    private int pageNo;
    private int limit;
    private long totalCount;

    /**
     * Spring Data numbers pages from zero, so page index 0 of size 20 becomes pageNo 1, limit 20.
     */
    public static <T> APIPageList<T> of(Page<T> page) {
        return new APIPageList<>(page.getContent(), page.getNumber() + 1, page.getSize(), page.getTotalElements());
    }
}
