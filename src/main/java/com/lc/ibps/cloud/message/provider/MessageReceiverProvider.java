/*
 * Offers create, query, fetch and delete for receiver rows, the links between a message and one
 * recipient, each one repository call wrapped in an APIResult. InnerMessageProvider writes these
 * rows itself when a message is sent.
 */
package com.lc.ibps.cloud.message.provider;

import java.util.Arrays;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverRepository;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;
import com.lc.ibps.message.server.api.IMessageReceiverMgrService;
import com.lc.ibps.message.server.api.IMessageReceiverService;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class MessageReceiverProvider implements IMessageReceiverService, IMessageReceiverMgrService {
    private final MessageReceiverRepository repository;

    @Override
    public APIResult<Void> save(MessageReceiverPo messageReceiverPo) {
        // Stores the row as sent: a null id inserts with a generated id, and an existing id
        // overwrites that row.
        repository.save(messageReceiverPo);
        return APIResult.success(null);
    }

    @Override
    public APIResult<APIPageList<MessageReceiverPo>> query(APIRequest apiRequest) {
        // Matches the non-null parameters exactly, e.g. {msgId: m2} with limit 20 returns the
        // first 20 receivers of m2.
        return APIResult.success(APIPageList.of(repository.findAll(apiRequest.example(MessageReceiverPo.class), apiRequest.pageRequest())));
    }

    @Override
    public APIResult<MessageReceiverPo> get(String messageReceiverId) {
        // An unknown id gives success with data null.
        return APIResult.success(repository.findById(messageReceiverId).orElse(null));
    }

    @Override
    public APIResult<Void> remove(String[] messageReceiverIds) {
        repository.deleteAllById(Arrays.asList(messageReceiverIds));
        return APIResult.success(null);
    }
}
