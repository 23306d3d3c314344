/*
 * Spring Boot entry point. Importing MgrDomainConfig brings in configuration from the domain
 * package, which sits outside this class's package and so lies outside default component scanning.
 */
package kr.co.telmetro.mgr.etos;

import kr.co.telmetro.mgr.domain.MgrDomainConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

@SpringBootApplication
@Import(MgrDomainConfig.class)
public class EtosApplication {
    public static void main(String[] args) {
        SpringApplication.run(EtosApplication.class, args);
    }
}
