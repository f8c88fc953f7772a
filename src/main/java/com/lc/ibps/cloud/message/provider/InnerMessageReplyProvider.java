/*
 * Serves the inner-message reply query by passing it to MessageReplyProvider, so both endpoints
 * return the same page for the same request, with parameters and paging unchanged and no filter
 * added.
 */
package com.lc.ibps.cloud.message.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.message.server.api.IInnerMessageReplyService;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class InnerMessageReplyProvider implements IInnerMessageReplyService {
    private final MessageReplyProvider messageReplyProvider;

    @Override
    public APIResult<APIPageList<MessageReplyPo>> query(APIRequest apiRequest) {
        return messageReplyProvider.query(apiRequest);
    }
}
