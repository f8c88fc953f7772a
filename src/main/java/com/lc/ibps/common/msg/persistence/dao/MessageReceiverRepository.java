/*
 * Spring Data CRUD, paging and query-by-example for message receiver rows, keyed by string id.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageReceiverRepository extends JpaRepository<MessageReceiverPo, String> {
}
