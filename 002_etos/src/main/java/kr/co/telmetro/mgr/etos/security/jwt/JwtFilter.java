/*
 * Request filter, run once per request, that turns a bearer token into the security context's
 * authentication by means of TokenProvider.
 */
package kr.co.telmetro.mgr.etos.security.jwt;

import io.jsonwebtoken.JwtException;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpHeaders;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Authorization: Bearer 토큰을 읽어 인증정보로 등록한다. 토큰이 없거나 틀리면 인증 없이 넘긴다.
 */
@Slf4j
@RequiredArgsConstructor
public class JwtFilter extends OncePerRequestFilter {

    private static final String BEARER_PREFIX = "Bearer ";

    private final TokenProvider tokenProvider;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
        throws ServletException, IOException {
        String header = request.getHeader(HttpHeaders.AUTHORIZATION);

        // The prefix check is case-sensitive and includes the trailing space, so "bearer abc" is
        // ignored. For "Bearer abc.def", the token passed on is abc.def.
        if (header != null && header.startsWith(BEARER_PREFIX)) {
            try {
                SecurityContextHolder.getContext()
                    .setAuthentication(tokenProvider.getAuthentication(header.substring(BEARER_PREFIX.length())));
            } catch (JwtException | IllegalArgumentException e) {
                log.info("invalid JWT token on {}: {}", request.getRequestURI(), e.getMessage());
            }
        }

        chain.doFilter(request, response);
    }
}
