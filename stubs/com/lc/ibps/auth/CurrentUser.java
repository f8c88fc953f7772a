// Stand-in for the sign-in service, which this project does not have: the current user's id is the X-User-Id request header.
package com.lc.ibps.auth;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public final class CurrentUser {
    public static String getId() {
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getHeader("X-User-Id");
    }
}
