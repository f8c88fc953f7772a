/*
 * Finds messages received by a user, with an optional unread-only filter and an optional type
 * filter.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface InnerMessageRepository extends JpaRepository<InnerMessagePo, String> {
    /**
     * Keeps messages with a receiver row for ?1; when ?2 is true, drops those for which ?1 has a
     * read row (the read row's receiverId holds the reader); a null ?3 skips the type filter.
     */
    @Query("select m from InnerMessagePo m where m.id in (select r.msgId from MessageReceiverPo r where r.receiverId = ?1)"
            + " and (?2 = false or not exists (select d from MessageReadPo d where d.msgId = m.id and d.receiverId = ?1))"
            + " and (?3 is null or m.messageType = ?3)")
    Page<InnerMessagePo> findReceived(String receiverId, boolean unreadOnly, String messageType, Pageable pageable);
}
