/*
 * Serves the inner-message read query by passing it to MessageReadProvider, so both endpoints
 * return the same page for the same request, with parameters and paging unchanged and no filter
 * added.
 */
package com.lc.ibps.cloud.message.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;
import com.lc.ibps.message.server.api.IInnerMessageReadService;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class InnerMessageReadProvider implements IInnerMessageReadService {
    private final MessageReadProvider messageReadProvider;

    @Override
    public APIResult<APIPageList<MessageReadPo>> query(APIRequest apiRequest) {
        return messageReadProvider.query(apiRequest);
    }
}
