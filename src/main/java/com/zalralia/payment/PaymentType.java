/*
 * Fixed set of payment kinds, each pairing an integer code, 1 to 5 in declaration order, with a
 * Portuguese description label; both are read back through plain getters.
 */
package com.zalralia.payment;

import java.beans.ConstructorProperties;

public enum PaymentType {
	TICKET(1, "Pagamento por Ticket"),
	ATM(2, "Pagamento por ATM"),
	CREDIT_CARD(3, "Pagamento por Cartão de Crédito"),
	DEBIT_CARD(4, "Pagamento por Cartão de Débito"),
	PREPAID_CARD(5, "Pagamento por Cartão Pré-pago");
	
	private int codigo;
	
	private String descricao;
	
	@ConstructorProperties(value = { "codigo", "descricao" })
	PaymentType(int codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public int getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

}
