/*
 * Implements messaging between users over four tables: the message itself, one receiver row per
 * recipient, read rows recording that a recipient has read it, and replies. Sending writes the
 * message and then its receiver rows. receive and msgList find messages through the receiver rows,
 * and msgList leaves out any message the user has a read row for, so markRead is what takes a
 * message off msgList. Sending, replying, listing and marking act as the user CurrentUser reports
 * for the request.
 */
package com.lc.ibps.cloud.message.provider;

import java.time.LocalDateTime;
import java.util.Arrays;

import com.lc.ibps.auth.CurrentUser;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageRepository;
import com.lc.ibps.common.msg.persistence.dao.MessageReadRepository;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverRepository;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyRepository;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.message.server.api.IInnerMessageMgrService;
import com.lc.ibps.message.server.api.IInnerMessageService;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Pageable;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class InnerMessageProvider implements IInnerMessageService, IInnerMessageMgrService {
    private final InnerMessageRepository messages;
    private final MessageReceiverRepository receivers;
    private final MessageReadRepository reads;
    private final MessageReplyRepository replies;

    @Override
    @Transactional
    public APIResult<Void> save(InnerMessageVo innerMessageVo) {
        InnerMessagePo message = new InnerMessagePo();
        // Copies subject, content and messageType; the entity has no property matching
        // receiverIds.
        BeanUtils.copyProperties(innerMessageVo, message);
        message.setOwnerId(CurrentUser.getId());
        message.setCreateTime(LocalDateTime.now());
        // The saved entity carries the generated id, which each receiver row needs.
        String msgId = messages.save(message).getId();
        // Relies on receiverIds being non-null; a recipient listed twice gets two receiver rows.
        for (String receiverId : innerMessageVo.getReceiverIds()) {
            receivers.save(new MessageReceiverPo(null, msgId, receiverId));
        }
        return APIResult.success(null);
    }

    @Override
    public APIResult<Void> saveReply(MessageReplyPo messageReplyPo) {
        // The replier and the time are set here, overwriting any values sent in the body.
        messageReplyPo.setReplyId(CurrentUser.getId());
        messageReplyPo.setReplyTime(LocalDateTime.now());
        replies.save(messageReplyPo);
        return APIResult.success(null);
    }

    @Override
    public APIResult<APIPageList<InnerMessagePo>> receive(APIRequest apiRequest) {
        // Lists every message the user received, read or not and of any type; only the paging in
        // the request is used, and its parameters are ignored.
        return APIResult.success(APIPageList.of(messages.findReceived(CurrentUser.getId(), false, null, apiRequest.pageRequest())));
    }

    @Override
    public APIResult<APIPageList<InnerMessagePo>> sent(APIRequest apiRequest) {
        Example<InnerMessagePo> example = apiRequest.example(InnerMessagePo.class);
        // The owner is set after the probe is built, so no parameter can widen the query to other
        // users' sent messages.
        example.getProbe().setOwnerId(CurrentUser.getId());
        return APIResult.success(APIPageList.of(messages.findAll(example, apiRequest.pageRequest())));
    }

    @Override
    public APIResult<InnerMessagePo> get(String innerMessageId) {
        return APIResult.success(messages.findById(innerMessageId).orElse(null));
    }

    @Override
    public APIResult<APIPageList<InnerMessagePo>> msgList() {
        return msgList(null);
    }

    @Override
    public APIResult<APIPageList<InnerMessagePo>> msgList(String messageType) {
        // Returns unread messages only, unpaged; a null messageType matches every type, and
        // APIPageList then reports pageNo 1 with a limit equal to the row count.
        return APIResult.success(APIPageList.of(messages.findReceived(CurrentUser.getId(), true, messageType, Pageable.unpaged())));
    }

    @Override
    public APIResult<Void> remove(String[] innerMessageIds) {
        // Deletes only message rows; because findReceived starts from the messages, a removed
        // message drops out of receive and msgList for every recipient.
        messages.deleteAllById(Arrays.asList(innerMessageIds));
        return APIResult.success(null);
    }

    @Override
    public APIResult<Void> markRead(String[] innerMessageIds) {
        for (String msgId : innerMessageIds) {
            // Adds one read row per id; marking twice adds a second row, which the unread filter
            // treats the same as one.
            reads.save(new MessageReadPo(null, msgId, CurrentUser.getId(), LocalDateTime.now()));
        }
        return APIResult.success(null);
    }
}
