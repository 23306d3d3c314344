/*
 * Turns on STOMP messaging over WebSocket using Spring's in-memory simple broker. Clients connect
 * at /ws. Any destination starting with /subscribe is handled by the broker, which relays a
 * message sent there to every current subscriber of that destination.
 */
package kr.co.telmetro.mgr.etos.etos.ws;

import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.simp.config.MessageBrokerRegistry;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;
import org.springframework.web.socket.config.annotation.WebSocketMessageBrokerConfigurer;

/**
 * STOMP endpoint /ws, 구독: /subscribe/etos-mon, /subscribe/etos-alarm/edge, /subscribe/etos-alarm/device
 */
@Configuration
@EnableWebSocketMessageBroker
public class WebSocketConfig implements WebSocketMessageBrokerConfigurer {

    @Override
    public void configureMessageBroker(MessageBrokerRegistry registry) {
        registry.enableSimpleBroker("/subscribe");
    }

    @Override
    public void registerStompEndpoints(StompEndpointRegistry registry) {
        registry.addEndpoint("/ws");
    }
}
