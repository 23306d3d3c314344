package kr.co.telmetro.mgr.etos.security.jwt;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.stereotype.Component;

@Component
public class JwtAccessDeniedHandler implements AccessDeniedHandler {

    /**
     * Called when an authenticated user lacks permission. It replies 403 with no message, unlike
     * the 401 entry point.
     */
    @Override
    public void handle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, AccessDeniedException e) throws IOException {
        /*
         * Spring security has two main HTTP Status code for errors
         * 401 – UNAUTHORIZED : Indicates that the request has not been applied because it lacks valid authentication credentials for the target resource. It does not indicates the expiration of the token.
         * 403 – FORBIDDEN: It indicates that the user might not have necessary permissions for a resource.
         */
        httpServletResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
    }
}
