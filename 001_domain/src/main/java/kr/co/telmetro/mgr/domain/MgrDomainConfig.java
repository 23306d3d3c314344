/*
 * Spring configuration for the domain module. It scans components, entities and repositories under
 * this package and turns on JPA auditing so BaseEntity's audit fields get filled. It also binds
 * the edge and device IO property classes.
 */
package kr.co.telmetro.mgr.domain;

import kr.co.telmetro.mgr.domain.device.DeviceIoProperties;
import kr.co.telmetro.mgr.domain.edge.EdgeProperties;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

@ComponentScan
@EntityScan(basePackages = { "kr.co.telmetro.mgr.domain" })
@Configuration
@EnableJpaRepositories
@EnableJpaAuditing
@EnableConfigurationProperties({ EdgeProperties.class, DeviceIoProperties.class })
public class MgrDomainConfig {
	// Provides a BCrypt encoder only when the application has not declared its own PasswordEncoder
	// bean.
	@Bean
	@ConditionalOnMissingBean
	PasswordEncoder passwordEncoder() {
		return new BCryptPasswordEncoder();
	}
}
