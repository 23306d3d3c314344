/*
 * Enables scheduled and async methods and supplies the TaskScheduler, built from Spring Boot's
 * builder.
 */
package kr.co.telmetro.mgr.etos;

import org.springframework.boot.task.TaskSchedulerBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@EnableScheduling
@EnableAsync
public class AsyncConfig {
    /**
     * The builder already carries the spring.task.scheduling settings, such as pool size.
     */
    @Bean
    TaskScheduler taskScheduler(TaskSchedulerBuilder builder) {
        return builder.build();
    }
}
