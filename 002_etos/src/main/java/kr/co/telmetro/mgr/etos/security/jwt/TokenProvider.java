/*
 * Issues and reads signed JWTs for the security layer. createToken writes the username as the
 * subject and the user's authorities as a comma-joined "auth" claim, then signs with HS512.
 * getAuthentication reverses this: it verifies the token with the same key and rebuilds a Spring
 * Authentication from the subject and that claim. Both methods share the single key built at
 * construction, so a token only parses in an instance configured with the same secret.
 */
package kr.co.telmetro.mgr.etos.security.jwt;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.io.Decoders;
import io.jsonwebtoken.security.Keys;

import java.security.Key;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.etos.security.domain.CustomUserDetailUser;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class TokenProvider {

    private static final String AUTHORITIES_KEY = "auth";

    private final Key key;
    private final long tokenValidityInSeconds;

    public TokenProvider(@Value("${jwt.secret}") String secret,
        @Value("${jwt.token-validity-in-seconds}") long tokenValidityInSeconds) {
        // The configured secret must be Base64 text; the decoded bytes become the HMAC key, and
        // jjwt refuses to sign with HS512 unless that key has at least 512 bits.
        this.key = Keys.hmacShaKeyFor(Decoders.BASE64.decode(secret));
        this.tokenValidityInSeconds = tokenValidityInSeconds;
    }

    public String createToken(CustomUserDetailUser user) {
        // The validity is given in seconds and passed on in milliseconds: 3600 seconds becomes
        // 3600000 before resolveExpiredDate turns it into the expiry.
        return Jwts.builder()
            .setSubject(user.getUsername())
            .claim(AUTHORITIES_KEY, user.resolveAuthorities())
            .setExpiration(user.resolveExpiredDate(tokenValidityInSeconds * 1000))
            .signWith(key, SignatureAlgorithm.HS512)
            .compact();
    }

    /**
     * @throws io.jsonwebtoken.JwtException the token is expired, tampered or malformed
     */
    public Authentication getAuthentication(String token) {
        Claims claims = Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(token).getBody();

        // The claim is split on commas and blank pieces are dropped, so an empty claim, or one
        // with a trailing comma, yields no empty authority names.
        List<GrantedAuthority> authorities = Arrays.stream(claims.get(AUTHORITIES_KEY, String.class).split(","))
            .filter(StringUtils::hasText)
            .map(SimpleGrantedAuthority::new)
            .collect(Collectors.toList());

        return new UsernamePasswordAuthenticationToken(new User(claims.getSubject(), "", authorities), token,
            authorities);
    }
}
