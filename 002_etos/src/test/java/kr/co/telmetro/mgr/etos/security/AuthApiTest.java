/*
 * Checks login and JWT handling over HTTP. It covers open pages, a successful login that returns a
 * bearer token and user details, 401 for bad credentials, and 401 on a protected endpoint when the
 * token is missing, malformed, expired or altered. secret and validity come from the application's
 * jwt properties, so the test can mint its own token with TokenProvider and check the expiry
 * claim.
 */
package kr.co.telmetro.mgr.etos.security;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.util.Base64;
import java.util.List;

import kr.co.telmetro.mgr.etos.ApiTestSupport;
import kr.co.telmetro.mgr.etos.security.domain.CustomUserDetailUser;
import kr.co.telmetro.mgr.etos.security.jwt.TokenProvider;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

class AuthApiTest extends ApiTestSupport {

    @Value("${jwt.secret}")
    String secret;

    @Value("${jwt.token-validity-in-seconds}")
    long validity;

    @Test
    void homePageIsOpen() {
        assertThat(rest.getForEntity("/", String.class).getBody()).contains("ETOS manager");
        assertThat(rest.getForEntity("/login", String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    void loginAnswersTokenAndUser() throws Exception {
        // Relies on a seeded admin account whose password is 1234.
        ResponseEntity<JsonNode> response = login("admin", "1234");

        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
        JsonNode body = response.getBody();
        assertThat(body.get("success").asBoolean()).isTrue();
        assertThat(body.get("user").get("username").asText()).isEqualTo("admin");
        // The token comes back both in the body and as a Bearer Authorization header, and the two
        // must match.
        assertThat(response.getHeaders().getFirst(HttpHeaders.AUTHORIZATION))
            .isEqualTo("Bearer " + body.get("accessToken").asText());
        assertThat(get("/api/authorities").findValuesAsText("authorityName")).containsExactly("ROLE_ADMIN", "ROLE_USER");
        // A JWT has three base64url parts separated by dots, and the middle one holds the JSON
        // claims. exp is in epoch seconds, so exp minus now should lie within 60 seconds of
        // validity; for example, a validity of 3600 accepts 3540 to 3600.
        String payload = new String(Base64.getUrlDecoder().decode(body.get("accessToken").asText().split("\\.")[1]));
        assertThat(new ObjectMapper().readTree(payload).get("exp").asLong() - Instant.now().getEpochSecond())
            .isBetween(validity - 60, validity);
    }

    @Test
    void wrongPasswordOrUnknownUserIs401() {
        assertThat(login("admin", "4321").getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
        assertThat(login("nobody", "1234").getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }

    @Test
    void apiWithoutValidTokenIs401() {
        String valid = login("admin", "1234").getBody().get("accessToken").asText();
        CustomUserDetailUser admin = new CustomUserDetailUser("admin", "", "admin",
            List.of(new SimpleGrantedAuthority("ROLE_ADMIN")));
        // Built with -60 as its validity; the test expects the server to reject it as expired.
        String expired = new TokenProvider(secret, -60).createToken(admin);
        String[] parts = valid.split("\\.");
        // Changes "admin" in the claims and re-encodes them without padding, but keeps the
        // original header and signature, so the signature no longer matches the payload.
        String payload = new String(Base64.getUrlDecoder().decode(parts[1])).replace("admin", "other");
        String tampered = parts[0] + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes())
            + "." + parts[2];

        assertThat(status(null)).isEqualTo(HttpStatus.UNAUTHORIZED);
        assertThat(status("broken")).isEqualTo(HttpStatus.UNAUTHORIZED);
        assertThat(status(expired)).isEqualTo(HttpStatus.UNAUTHORIZED);
        assertThat(status(tampered)).isEqualTo(HttpStatus.UNAUTHORIZED);
        assertThat(status(valid)).isEqualTo(HttpStatus.OK);
    }

    /**
     * Calls GET /api/v1/edges and returns its status. A null token sends no Authorization header
     * at all.
     */
    private HttpStatus status(String token) {
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.setBearerAuth(token);
        }
        return rest.exchange("/api/v1/edges", HttpMethod.GET, new HttpEntity<>(headers), String.class).getStatusCode();
    }
}
