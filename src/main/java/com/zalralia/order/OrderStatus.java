/*
 * Enumerates order states, each pairing a numeric code from 40 to 47, the lowercase status text
 * and a Portuguese description. Two static lookups resolve a constant from a code or from status
 * text, returning an empty Optional when nothing matches.
 */
package com.zalralia.order;

import java.beans.ConstructorProperties;
import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

import lombok.Getter;

/**
 * 
 * constraint value status->
40 -> confirmed
41 -> payment_required
42 -> payment_in_process
43 -> partially_paid
44 -> paid
45 -> cancelled
46 -> invalid
47 -> refunded
 *
 */
@Getter
public enum OrderStatus {
	CONFIRMED(40, "confirmed", "Status inicial de uma ordem; ainda sem ter sido paga."),
	PAYMENT_REQUIRED(41, "payment_required", "O pagamento da ordem deve ter sido confirmado para exibir as informações do usuário."),
	PAYMENT_IN_PROCESS(42, "payment_in_process", "Há um pagamento relacionado à ordem, mais ainda não foi creditado."),
	PARTIALLY_PAID(43, "partially_paid", "A ordem tem um pagamento associado creditado, porém, insuficiente."),
	PAID(44, "paid", "A ordem tem um pagamento associado creditado."),
	CANCELLED(45, "cancelled", "Por alguma razão, a ordem não foi completada."),
	INVALID(46, "invalid", "A ordem foi invalidada por vir de um comprador malicioso."),
	REFUNDED(47, "refunded", "Pagamento devolvido ao cliente.");
	
	private int codigo;
	private String status;
	private String message;
	
    /**
     * Exposes the constructor parameter names to java.beans tooling.
     */
    @ConstructorProperties({"codigo", "status", "message" })
	OrderStatus(int codigo, String status, String message) {
		this.codigo = codigo;
		this.status = status;
		this.message = message;
	}
    
    /**
     * Scans all constants, and because codes are unique, getByCodigo(44) yields PAID while 48
     * yields empty.
     */
    public static Optional<OrderStatus> getByCodigo(int cod) {
    	return Arrays.asList(OrderStatus.values()).stream().filter(orderStatus -> orderStatus.getCodigo() == cod).findAny();
    }

    public static Optional<OrderStatus> getByStatus(String status) {
    	// The match is case-insensitive and null-safe, so "PAID" or "paid" yields PAID, while null
    	// or unknown text yields empty.
    	return Arrays.asList(OrderStatus.values()).stream().filter(orderStatus -> StringUtils.equalsIgnoreCase(orderStatus.getStatus(), status)).findAny();
    }

}
