/*
 * Handles login. Credentials from the request body go through the AuthenticationManager, and
 * TokenProvider turns the resulting principal into a JWT. The token is returned both as a Bearer
 * Authorization header and inside a JSON body with the user's name and nickname. Bad credentials
 * become 401 responses and any other failure a 400.
 */
package kr.co.telmetro.mgr.etos.security.web;

import javax.validation.Valid;

import kr.co.telmetro.mgr.etos.security.domain.CustomUserDetailUser;
import kr.co.telmetro.mgr.etos.security.jwt.TokenProvider;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@RequestMapping("/api/security")
@RequiredArgsConstructor
public class AuthApi {

    private final static Logger log = LoggerFactory.getLogger(AuthApi.class);

    private final TokenProvider tokenProvider;
    private final AuthenticationManager authenticationManager;


    /**
     * Login succeeds only if the manager returns a principal of type CustomUserDetailUser; any
     * other type fails the cast and, being caught by the general handler, yields 400 instead of
     * 200.
     */
    @PostMapping("/authenticate")
    public ResponseEntity< Login.Response> authorize(@Valid @RequestBody Login.Request login) {

        UsernamePasswordAuthenticationToken authenticationToken =
            new UsernamePasswordAuthenticationToken(login.getUsername(), login.getPassword());

        try {
            Authentication authentication = authenticationManager.authenticate(authenticationToken);

            // Stores the authentication in the current thread's security context before the token
            // is built.
            SecurityContextHolder.getContext().setAuthentication(authentication);
            CustomUserDetailUser user = (CustomUserDetailUser) authentication.getPrincipal();
            String jwt = tokenProvider.createToken(user);

            HttpHeaders httpHeaders = new HttpHeaders();
            // setBearerAuth writes an Authorization header of Bearer followed by the token.
            httpHeaders.setBearerAuth(jwt);

            return new ResponseEntity<>( Login.Response.of(jwt,user.getUsername(),user.getNickName()), httpHeaders, HttpStatus.OK);
        }
        catch ( BadCredentialsException e) {
            // BadCredentialsException has to be caught before the general Exception branch, since
            // it is a subclass; wrong credentials map to 401 with the exception message as reason.
            log.error("BadCredentialsException {}",e.getMessage());
            throw new  ResponseStatusException(HttpStatus.UNAUTHORIZED, e.getMessage(), e);  //401
        }
        catch ( Exception e) {
            // Every other exception, whether from the manager, the cast or token creation, is
            // logged and answered with 400 carrying its message.
            log.error("Exception {}",e.getMessage());
            throw new  ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage(), e);    //400
        }

    }


    /**
     * Request and response shapes for the authenticate endpoint, bound by Jackson from and to
     * JSON.
     */
    static class Login {

        @Getter
        @NoArgsConstructor
        static class Request {
            private String username;
            private String password;
        }

        @Getter
        @NoArgsConstructor(access = AccessLevel.PROTECTED)
        static class Response {
            private String accessToken;
            private User user;
            private boolean success=false;
            private String message;

            /**
             * Nests username and nickname in a User object, so the JSON body has a user sub-object
             * beside accessToken, success and message.
             */
            private Response(String accessToken, String username, String nickname, boolean success, String message) {
                this.accessToken = accessToken;
                this.user = new User(username, nickname);
                this.success = success;
                this.message = message;
            }

            public static Response of(String accessToken, String username, String nickname) {
                return new Response(accessToken, username, nickname,true,"");
            }

            /**
             * Builds a failed response with success false, an empty nickname and the given
             * message.
             */
            public static Response fail(String accessToken, String username, String message) {
                return new Response(accessToken, username, "" ,false,message);
            }

            @Getter
            @RequiredArgsConstructor
            static class User {

                private final String username;

                private final String nickname;
            }
        }
    }

}
