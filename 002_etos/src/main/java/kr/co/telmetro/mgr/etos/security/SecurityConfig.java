/*
 * Security setup for stateless token authentication. No server session is created and CSRF
 * protection is off. Each request instead passes through a JwtFilter, placed before the
 * username/password filter, which may put an authentication into the security context. Static
 * resources, the entry pages, the authenticate endpoint, the alarm API and the WebSocket path are
 * open, and every other request needs an authenticated context. Authentication and access failures
 * go to the JWT entry point and the access-denied handler. The AuthenticationManager bean exposes
 * the manager Spring configures.
 */
package kr.co.telmetro.mgr.etos.security;

import java.util.Optional;

import kr.co.telmetro.mgr.etos.security.jwt.JwtAccessDeniedHandler;
import kr.co.telmetro.mgr.etos.security.jwt.JwtAuthenticationEntryPoint;
import kr.co.telmetro.mgr.etos.security.jwt.JwtFilter;
import kr.co.telmetro.mgr.etos.security.jwt.TokenProvider;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.autoconfigure.security.servlet.PathRequest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.authentication.configuration.AuthenticationConfiguration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

@Configuration
@RequiredArgsConstructor
public class SecurityConfig {

    private final TokenProvider tokenProvider;
    private final JwtAuthenticationEntryPoint jwtAuthenticationEntryPoint;
    private final JwtAccessDeniedHandler jwtAccessDeniedHandler;

    @Bean
    SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        http.csrf().disable()
            .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
            .and()
            .exceptionHandling()
            .authenticationEntryPoint(jwtAuthenticationEntryPoint)
            .accessDeniedHandler(jwtAccessDeniedHandler)
            .and()
            .authorizeRequests()
            .requestMatchers(PathRequest.toStaticResources().atCommonLocations()).permitAll()
            .antMatchers("/", "/login", "/index.html", "/error").permitAll()
            .antMatchers("/api/security/authenticate", "/api/etosmons/alarm/**", "/ws/**").permitAll()
            .anyRequest().authenticated()
            .and()
            .addFilterBefore(new JwtFilter(tokenProvider), UsernamePasswordAuthenticationFilter.class);

        return http.build();
    }

    @Bean
    AuthenticationManager authenticationManager(AuthenticationConfiguration configuration) throws Exception {
        return configuration.getAuthenticationManager();
    }

    /**
     * 이력의 createdBy, lastModifedBy: 로그인한 사용자
     */
    @Bean
    AuditorAware<String> auditorAware() {
        // Empty when the context holds no authentication or one not flagged as authenticated.
        // Otherwise the authentication's name becomes the auditor.
        return () -> Optional.ofNullable(SecurityContextHolder.getContext().getAuthentication())
            .filter(Authentication::isAuthenticated)
            .map(Authentication::getName);
    }
}
