/*
 * Offers create, query, fetch and delete for reply rows, each one repository call wrapped in an
 * APIResult; InnerMessageReplyProvider reuses the query.
 */
package com.lc.ibps.cloud.message.provider;

import java.util.Arrays;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyRepository;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.message.server.api.IMessageReplyMgrService;
import com.lc.ibps.message.server.api.IMessageReplyService;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class MessageReplyProvider implements IMessageReplyService, IMessageReplyMgrService {
    private final MessageReplyRepository repository;

    @Override
    public APIResult<Void> save(MessageReplyPo messageReplyPo) {
        // Unlike InnerMessageProvider.saveReply, stores replyId and replyTime exactly as sent,
        // null included.
        repository.save(messageReplyPo);
        return APIResult.success(null);
    }

    @Override
    public APIResult<APIPageList<MessageReplyPo>> query(APIRequest apiRequest) {
        // Filters on the non-null parameters, so {msgId: x} lists the replies to message x one
        // page at a time.
        return APIResult.success(APIPageList.of(repository.findAll(apiRequest.example(MessageReplyPo.class), apiRequest.pageRequest())));
    }

    @Override
    public APIResult<MessageReplyPo> get(String messageReplyId) {
        return APIResult.success(repository.findById(messageReplyId).orElse(null));
    }

    @Override
    public APIResult<Void> remove(String[] messageReplyIds) {
        repository.deleteAllById(Arrays.asList(messageReplyIds));
        return APIResult.success(null);
    }
}
