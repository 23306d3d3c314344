/*
 * Answers unauthenticated requests to secured resources with HTTP 401.
 */
package kr.co.telmetro.mgr.etos.security.jwt;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.stereotype.Component;

@Component
public class JwtAuthenticationEntryPoint implements AuthenticationEntryPoint {

    @Override
    public void commence(HttpServletRequest httpServletRequest,
        HttpServletResponse httpServletResponse,
        AuthenticationException e) throws IOException {

        // Every AuthenticationException gets the same reason text, TokenExpiredError, whatever its
        // actual cause.
        httpServletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED, "TokenExpiredError");
    }
}
