/*
 * Returns the MessageType constants in declaration order; Jackson writes them by name, giving
 * ["normal","system"].
 */
package com.lc.ibps.cloud.message.provider;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.mq.core.constants.MessageType;
import com.lc.ibps.message.server.api.IMessageInfoService;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class MessageInfoProvider implements IMessageInfoService {
    @Override
    public APIResult<MessageType[]> findMessageTypes() {
        return APIResult.success(MessageType.values());
    }
}
