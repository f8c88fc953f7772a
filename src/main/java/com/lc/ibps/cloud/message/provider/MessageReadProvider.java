/*
 * Offers create, query, fetch and delete for read rows, each one repository call wrapped in an
 * APIResult; InnerMessageReadProvider reuses the query.
 */
package com.lc.ibps.cloud.message.provider;

import java.util.Arrays;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.dao.MessageReadRepository;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;
import com.lc.ibps.message.server.api.IMessageReadMgrService;
import com.lc.ibps.message.server.api.IMessageReadService;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class MessageReadProvider implements IMessageReadService, IMessageReadMgrService {
    private final MessageReadRepository repository;

    @Override
    public APIResult<Void> save(MessageReadPo messageReadPo) {
        // A null id inserts a row with a generated id; an existing id replaces that row's columns,
        // so any field left out of the body becomes null.
        repository.save(messageReadPo);
        return APIResult.success(null);
    }

    @Override
    public APIResult<APIPageList<MessageReadPo>> query(APIRequest apiRequest) {
        // Filters on the non-null parameters, e.g. {msgId: m1} returns only m1's rows, then pages
        // by pageNo and limit.
        return APIResult.success(APIPageList.of(repository.findAll(apiRequest.example(MessageReadPo.class), apiRequest.pageRequest())));
    }

    @Override
    public APIResult<MessageReadPo> get(String messageReadId) {
        // An unknown id still returns success, with data null.
        return APIResult.success(repository.findById(messageReadId).orElse(null));
    }

    @Override
    public APIResult<Void> remove(String[] messageReadIds) {
        repository.deleteAllById(Arrays.asList(messageReadIds));
        return APIResult.success(null);
    }
}
