/*
 * Spring Data CRUD, paging and query-by-example for reply rows, keyed by string id.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageReplyRepository extends JpaRepository<MessageReplyPo, String> {
}
