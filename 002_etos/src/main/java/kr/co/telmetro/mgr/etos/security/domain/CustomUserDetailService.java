/*
 * Spring Security user lookup. It finds the user by name and wraps the result in
 * CustomUserDetailUser. An unknown name throws UsernameNotFoundException with a message naming the
 * user. The read-only transaction stays open while the wrapper is built, so lazy associations can
 * still load during that step.
 */
package kr.co.telmetro.mgr.etos.security.domain;

import kr.co.telmetro.mgr.domain.user.UserRepository;

import lombok.RequiredArgsConstructor;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class CustomUserDetailService implements UserDetailsService {

    private final UserRepository userRepository;

    @Override
    @Transactional(readOnly = true)
    public UserDetails loadUserByUsername(String username) {
        return userRepository.findByusername(username)
            .map(CustomUserDetailUser::new)
            .orElseThrow(() -> new UsernameNotFoundException(username + " is not registered"));
    }
}
