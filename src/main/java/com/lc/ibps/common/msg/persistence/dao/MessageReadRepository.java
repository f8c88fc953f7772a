/*
 * Spring Data CRUD, paging and query-by-example for read rows, keyed by string id.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageReadRepository extends JpaRepository<MessageReadPo, String> {
}
